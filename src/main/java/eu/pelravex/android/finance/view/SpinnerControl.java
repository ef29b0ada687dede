/*
 * A spinner that can show a hint, the prompt text in a view inflated from hintLayoutResId, while
 * nothing is selected. setAdapter keeps the caller's adapter in originalAdapter and hands the
 * superclass a proxy whose getView returns the hint view for negative positions. With showHint
 * set, it then forces an invalid selection through AdapterView's hidden setters. onMeasure sizes
 * the spinner to the hint view whenever the selection is invalid. A touch listener reports each
 * ACTION_UP to expandListener without consuming the event.
 */
package eu.pelravex.android.finance.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import eu.pelravex.android.finance.forms.R;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class SpinnerControl extends AppCompatSpinner {

	public int hintLayoutResId = android.R.layout.simple_spinner_item;
	public boolean hintDataBindingEnabled = false;
	public boolean showHint = false;
	public int measuredWidth;
	public int measuredHeight;
	public SpinnerAdapter originalAdapter;
	@Nullable
	public SpinnerControl.ExpandListener expandListener;

	public SpinnerControl(Context context) {
		// This constructor reads no attributes and installs no touch listener, so expandListener
		// is not called for spinners built with it.
		super(context);
	}

	public SpinnerControl(Context context, AttributeSet attrs) {
		super(context, attrs);
		initTouchListener(attrs, 0);
	}

	public SpinnerControl(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initTouchListener(attrs, defStyleAttr);
	}

	/**
	 * The layout's root must be a TextView or the cast throws. It is inflated against this spinner
	 * for layout params but not attached, and a new view is built on every call.
	 */
	public View createHintView() {
		LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (hintDataBindingEnabled) {
			ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, hintLayoutResId, this, false);
			TextView root = (TextView) binding.getRoot();
			root.setText(getPrompt());
			return binding.getRoot();
		}
		else {
			TextView root = (TextView) layoutInflater.inflate(hintLayoutResId, SpinnerControl.this, false);
			root.setText(getPrompt());
			return root;
		}
	}

	public void initTouchListener(AttributeSet attrs, int defStyleAttr) {
		readAttributes(attrs, defStyleAttr);
		setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (expandListener != null && event.getAction() == MotionEvent.ACTION_UP) expandListener.onExpand();
				// Returning false leaves the event to the spinner's own handling.
				return false;
			}
		});
	}

	public boolean hasNoSelection() {
		return getSelectedItemPosition() == AdapterView.INVALID_POSITION;
	}

	// Proxies the adapter so that a negative position renders the hint view.
	public SpinnerAdapter wrapAdapter(SpinnerAdapter sourceAdapter) {
		Class<?> adapterClass = sourceAdapter.getClass();
		// The proxy implements only SpinnerAdapter, so instanceof checks against any other
		// interface the source adapter implements are false.
		return (SpinnerAdapter) Proxy.newProxyInstance(adapterClass.getClassLoader(), new Class[] { SpinnerAdapter.class }, new SpinnerControl.AdapterInvocationHandler(sourceAdapter));
	}

	// Clears the selection through AdapterView's hidden position setters.
	public final void forceNoSelection() {
		try {
			Class<?> intClass = int.class;
			Method setNextSelectedPositionInt = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", intClass);
			setNextSelectedPositionInt.setAccessible(true);
			setNextSelectedPositionInt.invoke(this, AdapterView.INVALID_POSITION);
			Method setSelectedPositionInt = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", intClass);
			setSelectedPositionInt.setAccessible(true);
			setSelectedPositionInt.invoke(this, AdapterView.INVALID_POSITION);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Relayout makes onMeasure see INVALID_POSITION and size the spinner to the hint.
		requestLayout();
		invalidate();
	}

	public void readAttributes(AttributeSet attrs, int defStyleAttr) {
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SpinnerControl, defStyleAttr, 0);
		// Each default is the field's current value, so a missing attribute keeps it.
		hintDataBindingEnabled = a.getBoolean(R.styleable.SpinnerControl_hintResourceDataBindingEnabled, hintDataBindingEnabled);
		showHint = a.getBoolean(R.styleable.SpinnerControl_showHint, showHint);
		hintLayoutResId = a.getResourceId(R.styleable.SpinnerControl_hintResource, hintLayoutResId);
		a.recycle();
	}

	public void enableHint() {
		showHint = true;
		if (originalAdapter != null) {
			// Clears the superclass adapter first, then rewraps the original, which now forces no
			// selection because showHint is true.
			super.setAdapter(null);
			setAdapter(originalAdapter);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Read before the superclass measure so the hint branch follows the selection held when
		// measuring began.
		int position = getSelectedItemPosition();
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		if (position == INVALID_POSITION) {
			int width = 0;
			int height = 0;

			View child = createHintView();
			if (child != null) {
				measureChild(child, widthMeasureSpec, heightMeasureSpec);
				height = child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
				width = child.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
			}
			// Example: a 120x40 hint with 8 padding on every side gives 136x56, raised to the
			// suggested minimum if larger, then resolved against the specs.
			height = Math.max(height, getSuggestedMinimumHeight());
			width = Math.max(width, getSuggestedMinimumWidth());

			measuredHeight = resolveSizeAndState(height, heightMeasureSpec, 0);
			measuredWidth = resolveSizeAndState(width, widthMeasureSpec, 0);
			setMeasuredDimension(measuredWidth, measuredHeight);
		}
	}

	public void setExpandListener(@NonNull SpinnerControl.ExpandListener expandListener) {
		this.expandListener = expandListener;
	}

	@Override
	public void setSelection(int position) {
		// INVALID_POSITION clears the selection instead of going to the superclass.
		if (position == INVALID_POSITION) forceNoSelection();
		else super.setSelection(position);
	}

	public void setupFromAttributes(AttributeSet attrs, int defStyleAttr) {
		// Reads styled values only; unlike the attribute constructors it installs no touch
		// listener.
		readAttributes(attrs, defStyleAttr);
	}

	@Override
	public void setAdapter(SpinnerAdapter adapter) {
		originalAdapter = adapter;
		// A null adapter is passed through unwrapped.
		super.setAdapter(adapter == null ? null : wrapAdapter(adapter));
		if (showHint) forceNoSelection();
	}

	@Override
	public void setSelection(int position, boolean animate) {
		if (position == INVALID_POSITION) forceNoSelection();
		else super.setSelection(position, animate);
	}

	public interface ExpandListener {
		void onExpand();
	}

	/**
	 * Not static, because the hint view comes from the enclosing spinner's createHintView.
	 */
	public class AdapterInvocationHandler implements InvocationHandler {
		public Method getViewMethod;
		public SpinnerAdapter adapter;

		public AdapterInvocationHandler(SpinnerAdapter adapter) {
			this.adapter = adapter;
			try {
				// Looked up once so invoke can recognise getView calls by Method equality.
				getViewMethod = SpinnerAdapter.class.getMethod("getView", Integer.TYPE, View.class, ViewGroup.class);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}

		public View getViewOrHint(int position, View convertView, ViewGroup parent) throws IllegalAccessException {
			if (position < 0) return createHintView();
			else return adapter.getView(position, convertView, parent);
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			try {
				// Only getView with a negative position is intercepted. Every other call,
				// including getDropDownView and the equals, hashCode and toString calls a proxy
				// dispatches here, goes to the source adapter.
				if (method.equals(getViewMethod) && (Integer) args[0] < 0) return getViewOrHint((Integer) args[0], (View) args[1], (ViewGroup) args[2]);
				else return method.invoke(adapter, args);
			} catch (InvocationTargetException e) {
				// Unwraps so the adapter's own exception reaches the caller unchanged; any other
				// reflection failure is wrapped.
				throw e.getTargetException();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
}
