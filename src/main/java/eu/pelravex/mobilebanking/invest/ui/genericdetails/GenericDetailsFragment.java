/*
 * Shows a details list backed by GenericDetailsFormState. Tapping an expandable header toggles it
 * in the state and commits the change. When a header at or near the bottom edge is expanded, a
 * scroll amount is stored for onListUpdated to apply once the list has been rebuilt. Tapping a
 * DetailsRow requests a transaction confirmation through the tagged repository, except in demo
 * mode. The reply arrives in onUpdate and is posted as a ConfirmationEvent. For account and card
 * history, setupForMode adds a receipt options view whose context menu is filled by
 * ReceiptMenuFactory.
 */
package eu.pelravex.mobilebanking.invest.ui.genericdetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.transactionconfirmation.TransactionConfirmation;
import com.dorrebex.android.modules.transactionconfirmation.TransactionConfirmationData;
import com.dorrebex.android.modules.transactionconfirmation.TransactionConfirmationPackage;
import com.dorrebex.android.modules.transactionconfirmation.TransactionConfirmationParams;

import injection.InjectionHelper;

import items.ListItem;

import security.SecurityChecker;
import repository.DynamicRepository;
import events.ConfirmationEvent;

import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.android.finance.base.dialog.AlertDialogFragment;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate;
import eu.pelravex.base.mobilebanking.ui.ListDetailsActions;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.list.ItemAdapter;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;
import eu.pelravex.base.utils.ExceptionLogger;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.data.LogicObject;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptMenuFactory;
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptProvider;
import eu.pelravex.mobilebanking.ui.list.PlusBankListFragment;
import eu.pelravex.utils.annotations.Parameter;

import java.util.EnumSet;

import javax.inject.Inject;

public class GenericDetailsFragment extends PlusBankListFragment<GenericDetailsFormState> implements ListDetailsActions
{
	/**
	 * Base distance in pixels for the smooth scroll after expanding a bottom header;
	 * scrollAdjustment is subtracted from it.
	 */
	static final int HEADER_SCROLL_OFFSET = 65;
	/**
	 * Largest number of pixels of the last child that may still be visible for a tap on the row
	 * above it to count as a tap at the bottom edge.
	 */
	static final int BOTTOM_TOLERANCE = 35;
	public static final String BILL_OPTIONS_TAG = "BILL_OPTIONS_TAG";
	private static final int SCROLL_DURATION_MS = 500;
	static final String CONFIRMATION_REPOSITORY_TAG = "TRANSACTION_CONFIRMATION_REPOSITORY";
	static final String DEMO_DIALOG_TAG = "DEMO_DIALOG";

	/**
	 * Object types for which setupForMode adds the receipt options view to the header container.
	 */
	public static final EnumSet<ObjectType> HISTORY_OBJECT_TYPES = EnumSet.of( ObjectType.ACCOUNT_HISTORY, ObjectType.CARD_HISTORY );


	@Inject
	protected ReceiptProvider billManager;
	@Inject
	protected SecurityChecker demoChecker;

	/**
	 * Read in onCreate when the receipt menu factory is built, so it must be in place by then.
	 */
	@Parameter( name = "PARAMETR")
	protected String detailsId;

    /**
     * Replies to requests made on this repository are delivered to onUpdate, which carries the
     * same tag.
     */
    @RepositoryInstance( tag = CONFIRMATION_REPOSITORY_TAG )
	private DynamicRepository dynamicRepository;

	/**
	 * Set by onItemClick when an expand needs a follow-up scroll; consumed and cleared by the next
	 * onListUpdated.
	 */
	private boolean scrollAdjustPending = false;

	/**
	 * Pixels subtracted from HEADER_SCROLL_OFFSET for the pending scroll; may be negative.
	 */
	private int scrollAdjustment = 0;

	private ReceiptMenuFactory billOptionsMenu;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Must run before the factory below is built, because the factory receives the injected
		// billManager.
		InjectionHelper.inject(this, this);

        billOptionsMenu = new ReceiptMenuFactory( this.getHostActivity(), detailsId, billManager );
	}

	/**
	 * Returns how many pixels of the last visible child lie inside the list; getChildAt(-1) on an
	 * empty list gives null, so the result is 0. For example, a list 1000 px high with its last
	 * child at top 970 gives 30.
	 */
	private int getLastChildBottomGap()
	{
		View lastChild = getListView().getChildAt( getListView().getChildCount() - 1 );
		return lastChild != null ? getListView().getHeight() - lastChild.getTop() : 0;
	}

	/**
	 * Height of the last visible child, or 0 when the list has no children.
	 */
	private int getLastChildHeight()
	{
		View lastChild = getListView().getChildAt( getListView().getChildCount() - 1 );
		return lastChild != null ? lastChild.getHeight() : 0;
	}

	/**
	 * The header check and the DetailsRow check are independent, so both run for each tap.
	 */
	@Override
	public void onItemClick( AdapterView<?> adapter, View v, int position, long id )
	{
		Object item = adapter.getItemAtPosition( position );

		if ( item instanceof QuareLioHeader )
		{
			final QuareLioHeader header = (QuareLioHeader) item;
			getFormState();
			if ( GenericDetailsFormState.isExpandable( header ) )
			{
				View lastChild = getListView().getChildAt( getListView().getChildCount() - 1 );
				int bottomGap = lastChild != null ? getListView().getHeight() - lastChild.getTop() : 0;
				// Read before the toggle below, so it describes the action this tap performs.
				boolean expanding = !getFormState().isExpanded( header );
				// A scroll is queued only when expanding. Either the tapped header is the last
				// visible row, or it is the one before it and the last row shows between 1 and 35
				// px.
				scrollAdjustPending = ( position == getListView().getLastVisiblePosition()
						|| ( position == getListView().getLastVisiblePosition() - 1 && bottomGap > 0 && bottomGap <= BOTTOM_TOLERANCE ) )
						&& expanding;
				// If the tapped row is itself the last child, its height is subtracted. For
				// example, with height 1000, top 900 and row height 150, the gap is 100 and the
				// adjustment is -50, so the scroll is 65+50=115. A near-bottom tap with a gap of
				// 30 scrolls 65-30=35.
				if ( position == getListView().getLastVisiblePosition() )
				{
					View zeroChild = getListView().getChildAt( getListView().getChildCount() - 1 );
					scrollAdjustment = bottomGap - ( zeroChild != null ? zeroChild.getHeight() : 0 );
				}
				else
				{
					scrollAdjustment = bottomGap;
				}
				getFormState().toggleExpanded( header );
				try
				{
					// A failed commit is only logged. Any scroll queued above stays pending until
					// the next list update.
					getFormState().commitChanges();
				}
				catch ( Exception e )
				{
					ExceptionLogger.log( e );
				}
			}
		}

		// pokud se jedna o ListItem s Data uvnitr a zaroven o typ DetailsRow
		// pak odesilame transactionConfirmationPackage request
		ListItem item2 = ( (ItemAdapter) adapter.getAdapter() ).getListItem( position );
		// The row is read from the ItemAdapter, which this cast requires to be the list's adapter.
		if ( item2 instanceof DetailsRow )
		{
			if( demoChecker.isDemo() )
			{
				AlertDialogBuilder alertDialogConstructor = new AlertDialogBuilder().setMessage( R.string.UnavailableInDemoVersion ).setPositiveButton( R.string.OK_BUTTON_LABEL );
				this.getHostActivity().getDialogManager().showDialog( DEMO_DIALOG_TAG, AlertDialogFragment.newInstance( alertDialogConstructor ), null );
			}
			else
			{
                GenericDetailsFormState state = (GenericDetailsFormState) getState();

				// The row's data must be a LogicObject. The object type is looked up by its
				// ordinal index from the form state.
				String objID = ( (LogicObject) item2.getData() ).getObjID();
				ObjectType objectType = ObjectType.values()[ state.getObjectTypeIndex() ];
				// The reply reaches onUpdate through the repository tag.
				dynamicRepository.request( new TransactionConfirmationParams( objID ).withObjectType( objectType ), requests.TransactionCallbacks.DEFAULT );
			}
		}
	}

	@Override
	protected final synchronized void onListUpdated()
	{
		super.onListUpdated();
		if ( scrollAdjustPending )
		{
			// Applied only after the base refresh, so the scroll measures against the rebuilt
			// rows. The flag and amount are then reset so the scroll happens once.
			getListView().smoothScrollBy( HEADER_SCROLL_OFFSET - scrollAdjustment, SCROLL_DURATION_MS );
			scrollAdjustPending = false;
			scrollAdjustment = 0;
		}
	}

	@Override
	protected final synchronized void onLoadingStateChanged( boolean state )
	{
		super.onLoadingStateChanged(state);
		// Hidden on every loading change, whether loading starts or ends. setupForMode shows the
		// list again only when the adapter has items.
		getListView().setVisibility( View.INVISIBLE );
	}



	@Override
	protected final int getLayoutId()
	{
		return R.layout.generic_details_list;
	}

	@Override
	public final int getScreenId()
	{
        return -167;
	}

	@Override
	protected final boolean shouldRefresh( MobileBankingListFragment.RefreshKind kind )
	{
		// Returns false for every refresh kind.
		return false;
	}

	@Override
	protected final void setupForMode( eBuildMode mode )
	{
		super.setupForMode( mode );

		getListView().setVisibility( View.INVISIBLE );

		setTitle( getFormState().getTitle() );

		// Any mode other than Other fades the rows in. Other clears both the running and the
		// layout animation so the rows do not animate again.
		if ( mode != eBuildMode.Other )
		{
			LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation( getContext(), R.anim.layout_fade_in );
			getListView().setLayoutAnimation( controller );
		}
		else
		{
			getListView().clearAnimation();
			getListView().setLayoutAnimation( null );
		}

		if ( !this.getListView().getAdapter().isEmpty() )
		{
			getListView().setVisibility( View.VISIBLE );
		}

        // recognize if data came from account history
        // and add small bottom icon
        ObjectType objectType = ObjectType.values()[ getFormState().getObjectTypeIndex() ];
        if ( HISTORY_OBJECT_TYPES.contains( objectType ) )
        {
            // test if layout is added yet
            LayoutInflater inflater = LayoutInflater.from( getContext() );
            // The tag lookup stops repeated setupForMode calls from adding the options view more
            // than once.
            View billOption = getHeaderContainer().findViewWithTag( BILL_OPTIONS_TAG );
            if ( billOption == null )
            {
                // Inflated without attaching and then added explicitly, so the tag is set before
                // the view joins the container.
                View billOptionsLayout = inflater.inflate( R.layout.receipt_bottom_options, getHeaderContainer(), false );
                billOptionsLayout.setTag( BILL_OPTIONS_TAG );
                getHeaderContainer().addView( billOptionsLayout );
                ((ImageView)billOptionsLayout.findViewById( R.id.image )).setImageDrawable( ResourceUtils.getThemeDrawable( getContext(), R.attr.receiptico ));

                // Registration routes showContextMenu on this view to onCreateContextMenu.
                registerForContextMenu( billOptionsLayout );
                billOptionsLayout.setOnClickListener(v -> {
                    if( !demoChecker.isDemo() )
                    {
                        v.showContextMenu();
                    }
                    else
                    {
                        AlertDialogBuilder alertDialogConstructor = new AlertDialogBuilder().setMessage( R.string.UnavailableInDemoVersion ).setPositiveButton( R.string.OK_BUTTON_LABEL );
                        this.getHostActivity().getDialogManager().showDialog( "OPTION_NOT_AVAILABLE_IN_DEMO", AlertDialogFragment.newInstance( alertDialogConstructor ), null );
                    }
                });
            }
        }
	}

    @Override
    public void onCreateContextMenu( ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo )
    {
        Object object = v.getTag();
        // The view tag tells the receipt options view apart from other registered views. Those
        // other views get the base menu.
        if ( object instanceof String && TextUtils.equals( (String) object, BILL_OPTIONS_TAG ) )
        {
            billOptionsMenu.addMenuItems( menu, true );
        }
        else
        {
            super.onCreateContextMenu( menu, v, menuInfo );
        }
    }

	@Override
	protected final ActivityController createFormState(Bundle args)
	{
		return new GenericDetailsFormState( args);
	}

	@RepositoryUpdate( tag = CONFIRMATION_REPOSITORY_TAG )
	public void onUpdate( TransactionConfirmationPackage transactionConfirmationPackage )
	{
        // The package data must be a TransactionConfirmationData whose payload value is a
        // TransactionConfirmation, or these casts throw.
        TransactionConfirmationData data = (TransactionConfirmationData) transactionConfirmationPackage.getData();
        TransactionConfirmation tc = (TransactionConfirmation) data.getPayload().getValue();
		getEventBus().post( new ConfirmationEvent( tc ) );
	}

	@Override
	protected final String getEmptyListMessage()
	{
		return "";
	}

}
