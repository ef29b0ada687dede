/*
 * Provides the base of every form item: it inflates a layout and tracks error, warning and
 * instruction state with an indicator icon and two message text views. Validation results come in
 * through setValidationError and applyValidationError, which go to showError, setWarning,
 * clearError and clearWarning. These methods share the hasError, hasWarning, hasInstruction and
 * warningMessage flags, so that an error outranks a warning and a warning outranks an instruction.
 * Tapping the indicator toggles expanded, which reveals or hides the messages with animations.
 * Many optional operations throw unless a subclass overrides them or its layout has the needed
 * views.
 */
package app.to;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import form.currency.DialogScreen;
import app.dynamicmenu.ActivityController;
import app.dynamicmenu.LabeledPanel2;
import app.dynamicmenu.PopupMessage;
import app.util3.ResourceUtils;
import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

public abstract class FormItem
{
	/**
	 * Loaded once when the class is initialized, from the global configuration factory by a fully
	 * qualified key, and cast to DialogScreen.
	 */
	public static final DialogScreen dynamicFormConfig = (DialogScreen) eMobileBankingApp.getGlobalConfigFactory()
			.getConfig("eu.pelravex.mobilebanking.system.configuration.dynamicform.DynamicFormConfig");

	public String label = "";
	public boolean visible = true;
	public boolean hasError = false;
	public boolean hasWarning = false;
	public String warningMessage;
	public String hint = null;

	public boolean hasInstruction = false;
	public boolean expanded = false;
	/**
	 * Free-form caller data held through setTag and getTag.
	 */
	public Object tag;
	// activity hosting the item, used for finding resources
	public ActivityController	activity;
	
	// id of layout file
	public int layoutId;
	
	// view object
	public View view;
	
	// views on layout
	public ImageView	indicatorIcon;
	public TextView labelView;
	public TextView errorText;
	public TextView instructionText;
	/**
	 * Passed in by the constructor. Subclasses may give it to their inner views as a view id.
	 */
	public int itemId;

	/**
	 * Last result passed to setValidationError; null when there is none.
	 */
	public eValidationError validationError;
	
	// View getters

	public eValidationError getValidationError()
	{
		return validationError;
	}
	
	public View getView()
	{
		return view;
	}
	
	public TextView getLabelView()
	{
		return labelView;
	}
	
	public Object getTag()
	{
		return tag;
	}
	
	/**
	 * Reports GONE when no view has been inflated, so isVisible is false in that case.
	 */
	public int getVisibility()
	{
		if(view == null)
		{
			return View.GONE;
		}
		else
		{
			return view.getVisibility();
		}
	}
	
	public boolean isMandatory()
	{
		// Unsupported unless a subclass overrides it.
		throw new RuntimeException("This type (" + this + ") of the form item doesn't support isMandatory function");
	}
	
	/**
	 * Plays the flip-out animation and sets GONE only when the animation ends, so the text stays
	 * visible while it animates. Throws if the layout has no instruction text view.
	 */
	public void hideInstructionMessage()
	{
		if(instructionText != null)
		{
			final Animation backsideAnimation = AnimationUtils.loadAnimation(activity.getContext(), R.anim.view_flipper_out);
			
			backsideAnimation.setAnimationListener(new Animation.AnimationListener()
			{
				@Override
				public void onAnimationStart(Animation animation)
				{
				}
				
				@Override
				public void onAnimationRepeat(Animation animation)
				{
				}
				
				@Override
				public void onAnimationEnd(Animation animation)
				{
					instructionText.setVisibility(View.GONE);
				}
			});
			
			instructionText.startAnimation(backsideAnimation);
		}
		else
		{
			throw new RuntimeException("This type (" + this + ") of the form item doesn't support hideInstructionMessage function");
		}
	}
	
	/**
	 * Hides the error text in the same way as the instruction text: it animates first and sets
	 * GONE when the animation ends.
	 */
	public void hideErrorMessage()
	{
		if(errorText != null)
		{
			final Animation backsideAnimation = AnimationUtils.loadAnimation(activity.getContext(), R.anim.view_flipper_out);
			
			backsideAnimation.setAnimationListener(new Animation.AnimationListener()
			{
				@Override
				public void onAnimationStart(Animation animation)
				{
				}
				
				@Override
				public void onAnimationRepeat(Animation animation)
				{
				}
				
				@Override
				public void onAnimationEnd(Animation animation)
				{
					errorText.setVisibility(View.GONE);
				}
			});
			
			errorText.startAnimation(backsideAnimation);
		}
		else
		{
			throw new RuntimeException("This type (" + this + ") of the form item doesn't support hideErrorMessage function");
		}
	}
	
	/**
	 * Only LabeledPanel2 instances count as selectable.
	 */
	public boolean isSelectable()
	{
		return (this instanceof LabeledPanel2);
	}
	
	/**
	 * Throws when the layout has no item_mandatory view.
	 */
	public boolean isMandatoryShown()
	{
		View v = findMandatoryView();
		if(v != null)
		{
			return (v.getVisibility() == View.VISIBLE);
		}
		else
		{
			throw new RuntimeException("This type (" + this + ") of the form item doesn't support isMandatory function");
		}
	}
	
	public boolean isVisible()
	{
		return getVisibility() == View.VISIBLE;
	}
	
	public void removeMandatoryValidator()
	{
		throw new RuntimeException("This type (" + this + ") of the form item doesn't support removeMandatoryValidator function");
	}
	
	/**
	 * Marks the item as failed: the error icon and background are set and, for a non-null message,
	 * the text is shown in red. A null message keeps the earlier text. instructionText is also
	 * read here, so the layout must have it. The error text is revealed at once only if the
	 * instruction is already showing; otherwise it waits for the indicator tap.
	 */
	public void showError(String aTextMessage)
	{
		if(indicatorIcon != null && errorText != null)
		{
			setIcon(View.VISIBLE, R.attr.form_item_error_selector);
			view.setBackgroundResource(ResourceUtils.getResourceIdFromAttr(activity.getContext(), R.attr.sh_form_item_error_background));
			if(aTextMessage != null)
			{
				errorText.setText(aTextMessage);
				errorText.setTextColor(0xFFC40000);
			}
			hasError = true;
			if(instructionText.getVisibility() == View.VISIBLE)
				showErrorMessage();
		}
		else
		{
			throw new RuntimeException("This type (" + this + ") of the form item doesn't support setError function");
		}
	}

	
	

	/**
	 * Posts a PopupMessage built with 101 to the hosting activity's handleEvent.
	 */
	public void showHelp()
	{
		PopupMessage aMessage = new PopupMessage(101);        
		this.activity.handleEvent(aMessage);
	}

	public void setHint(String aHint)
	{
		this.hint = aHint;
	}

	// Views settings

	public void setIcon(final int aVisibility, final int aIconAttr)
	{
		if(indicatorIcon != null)
		{
			indicatorIcon.setImageResource(ResourceUtils.getResourceIdFromAttr(activity.getContext(), aIconAttr));
			indicatorIcon.setVisibility(aVisibility);
		}
	}
	
	

	public void setIndicatorClickListener(View.OnClickListener aListner)
	{
		if(indicatorIcon != null)
		{
			indicatorIcon.setOnClickListener(aListner);
		}
	}

	/**
	 * Changes the icon only when there is no error and no warning, so that those icons win. A null
	 * message keeps the earlier text, which is how clearError and clearWarning restore it. It
	 * throws a NullPointerException when the views are absent.
	 */
	public void showInstruction(String aTextMessage)
	{
		if(indicatorIcon != null && instructionText != null)
		{
			if(!hasError && !hasWarning)
			{
				setIcon(View.VISIBLE, R.attr.form_item_instruction_selector);
			}
			if(aTextMessage != null)
			{
				instructionText.setText(aTextMessage);
			}
			hasInstruction = true;
		}
		else
		{
			throw new NullPointerException("This type (" + this + ") of the form item doesn't support setInstruction function");
		}
	}
	
	/**
	 * Updates the stored label as well, and hides the label view for a null or empty label.
	 */
	public void setLabel(String aLabel)
	{
		label = aLabel;
		if(labelView != null)
		{
			labelView.setText(aLabel);
			if(TextUtils.isEmpty(label))
				labelView.setVisibility(View.GONE);
			else
				labelView.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Unlike setLabel, this leaves the label field unchanged and hides the view only for null. An
	 * empty Spanned stays visible.
	 */
	public void setLabelText(Spanned aLabel)
	{
	
			if(labelView != null)
			{
				labelView.setText(aLabel);
				if(aLabel == null)
					labelView.setVisibility(View.GONE);
				else
					labelView.setVisibility(View.VISIBLE);

			}
	
	}

	

	public void setMandatoryShown(boolean aMandatory)
	{
		View v = findMandatoryView();
		if(v != null)
		{
			if(aMandatory)
			{
				v.setVisibility(View.VISIBLE);
			}
			else
			{
				v.setVisibility(View.GONE);
			}
		}
		else
		{
			throw new RuntimeException("This type (" + this + ") of the form item doesn't support setMandatory function");
		}
	}
	
	/**
	 * Shows or hides the marker, then adds or removes the validator. The base versions of both
	 * validator methods throw, so a subclass must override both before either flag value can be
	 * used.
	 */
	public void setMandatory(boolean aMandatory, boolean aAutomaticValidation)
	{
		setMandatoryShown(aMandatory);
		if(aAutomaticValidation)
		{
			addMandatoryValidator();
		}
		else
		{
			removeMandatoryValidator();
		}
	}

	

	public void setContextMenuListener(View.OnCreateContextMenuListener aListener)
	{
		throw new RuntimeException("This type (" + this + ") of the form item doesn't support setOnCreateContextMenuListener function");
	}
		
	public void setTag(Object mTag)
	{
		tag = mTag;
	}
	
	/**
	 * The error is always stored, but it is drawn only when aDrawError is true, so it can be
	 * recorded without changing the display.
	 */
	public void setValidationError(eValidationError aValidationError, boolean aDrawError)
	{
		validationError = aValidationError;
		if(aDrawError)
		{
			applyValidationError(aValidationError);
		}
	}

	public void setVisibility(int visibility)
	{
		if(view != null)
		{
			view.setVisibility(visibility);
		}
	}	
	
	/**
	 * The message is stored even when an error is present, so clearError can restore the warning
	 * later. Visuals change only without an error, shown in amber text, but hasWarning is always
	 * set.
	 */
	public void setWarning(String aTextMessage)
	{
		warningMessage = aTextMessage;
		if(indicatorIcon != null && errorText != null)
		{
			if(!hasError)
			{
				setIcon(View.VISIBLE, R.attr.form_item_warning_selector);
				view.setBackgroundResource(ResourceUtils.getResourceIdFromAttr(activity.getContext(), R.attr.sh_form_item_warning_background));
			
				if(aTextMessage != null)
				{
					errorText.setText(aTextMessage);
					errorText.setTextColor(0xFFFFA800);
				}
				if(instructionText.getVisibility() == View.VISIBLE)
					showErrorMessage();
			}
			hasWarning = true;
		}
		else
		{
			throw new RuntimeException("This type (" + this + ") of the form item doesn't support setWarning function");
		}
	}

	// Interaction with user
	
	public void showInstructionMessage()
	{
		if(instructionText != null)
		{
			if(instructionText.getVisibility() != View.VISIBLE)
			{
				Animation frontsideAnimation = AnimationUtils.loadAnimation(activity.getContext(), R.anim.view_flipper_in);
				
				instructionText.setVisibility(View.VISIBLE);
				instructionText.startAnimation(frontsideAnimation);
			}
		}
		else
		{
			throw new RuntimeException("This type (" + this + ") of the form item doesn't support showInstructionMessage function");
		}
	}
	
	public void showErrorMessage()
	{
		if(errorText != null)
		{
			if(errorText.getVisibility() != View.VISIBLE)
			{
				Animation frontsideAnimation = AnimationUtils.loadAnimation(activity.getContext(), R.anim.view_flipper_in);
				
				errorText.setVisibility(View.VISIBLE);
				errorText.startAnimation(frontsideAnimation);
			}
		}
		else
		{
			throw new RuntimeException("This type (" + this + ") of the form item doesn't support showErrorMessage function");
		}
	}
	
	// Implementation
	
	public void addMandatoryValidator()
	{
		throw new RuntimeException("This type (" + this + ") of the form item doesn't support addMandatoryValidator function");
	}
	
	/**
	 * Priority 0 means error; any other priority clears a current error and shows a warning
	 * instead. For example, priority 1 with the message "x" calls clearError, then
	 * setWarning("x"). A null argument clears both the warning and the error.
	 */
	public void applyValidationError(eValidationError aValidationError)
	{
		if(aValidationError != null)
		{
			if(aValidationError.getPriority() == 0)
			{
				showError(aValidationError.getFormattedMessage());
			}
			else
			{
				clearError();
				setWarning(aValidationError.getFormattedMessage());
			}
		}
		else
		{
			clearWarning();
			clearError();
		}
	}
	
	/**
	 * Does nothing unless hasError is set. hasError is reset first so that setWarning, which
	 * checks it, will redraw a warning that is still pending. Without a warning, the message is
	 * hidden and any instruction icon comes back.
	 */
	public void clearError()
	{
		if(hasError)
		{	
			hasError = false;
			if(indicatorIcon != null && errorText != null)
			{
				setIcon(View.GONE, 0);
				// A resource id of 0 removes the background set by showError or setWarning.
				view.setBackgroundResource(0);
				if(hasWarning)
				{
					setWarning(warningMessage);
				}
				else
				{
					hideErrorMessage();
					if(hasInstruction)
					{
						showInstruction(null);
					}
				}
			}
			else
			{
				throw new RuntimeException("This type (" + this + ") of the form item doesn't support clearError function");
			}
		}
	}
	
	/**
	 * Does nothing unless a warning is set. When an error is also present, only the flag and
	 * message are cleared and the error visuals stay.
	 */
	public void clearWarning()
	{
		if(hasWarning)
		{
			warningMessage = null;
			hasWarning = false;
			if(indicatorIcon != null && errorText != null)
			{
				if(!hasError)
				{
					setIcon(View.GONE, 0);
					hideErrorMessage();
					view.setBackgroundResource(0);
					if(hasInstruction)
					{
						showInstruction(null);
					}
				}
			}
			else
			{
				throw new RuntimeException("This type (" + this + ") of the form item doesn't support clearWarning function");
			}
		}
	}
	
	public int getItemId()
	{
		return itemId;
	}
	
	public String getLabel()
	{
		return label;
	}
	
	// Abstract methods

	public abstract boolean isEnabled();
	/**
	 * Sets the input controls of the form item in the enabled state if the parameter aEnabledState is <code>true</code> and vice versa.
	 * @param aEnabledState boolean
	 */
	public abstract void setEnabled(boolean aEnabledState);
	public abstract String getText();
	
	public int getItemType() {return 0;}


	// Constructor
	
	public FormItem(ActivityController aActivity, String aLabel, int aItemID, int aResourceID)
	{
		if(aLabel == null)
		{
			aLabel = "";
		}
		activity = aActivity;
		label = aLabel;
		itemId = aItemID;
		layoutId = aResourceID;
		
		LayoutInflater inflater = (LayoutInflater)aActivity.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		view = inflater.inflate(layoutId, null);
		
		indicatorIcon = (ImageView)view.findViewById(R.id.item_indicator_icon);
		
		errorText = (TextView) view.findViewById(R.id.item_text_below_control);
		instructionText = (TextView) view.findViewById(R.id.item_text_above_control);
		// tapping the indicator toggles the error and instruction messages
		setIndicatorClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				expanded = !expanded;
				if(expanded)
				{
					// The && binds tighter, so this is hasError || (hasWarning && errorText !=
					// null).
					if(hasError || hasWarning && errorText != null)
					{
						showErrorMessage();
					}
					if(hasInstruction && instructionText != null)
					{
						showInstructionMessage();
					}
				}
				else
				{
					hideInstructionMessage();
					hideErrorMessage();
				}
			}
		});
	}

	public abstract void refresh();
	public abstract void reset();

	public abstract eFormItemType getFormItemType();
	public abstract Object getValue();
	/**
	 * Needs an inflated view; it returns null when the layout has no item_mandatory view.
	 */
	public final View findMandatoryView()
	{
		return view.findViewById(R.id.item_mandatory);
	}

}
