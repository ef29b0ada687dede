/*
 * Shows a list of submenu entries loaded from a repository, with an empty-state text when none
 * arrive. onCreate binds the annotated repository field, and onCreateView finds the list and the
 * empty text. onActivityCreated attaches a progress dialog and queries the package for
 * submenuParam. onUpdate, tagged for the same repository, receives the package and turns each
 * SubMenu into a SubmenuItem row. Rows report the tag of any confirm dialog they open through
 * DialogIdListener, and onResume reattaches the fragment to the dialog manager under that tag.
 */
package app.submenu3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import a.adapter.FilterableAdapter;
import app.cache.FlagPair;
import app.communication3.AbstractRepository;
import app.invest2.InvestBaseFragment;
import app.progress4.ProgressDialogFragment;
import app.repository.binding.RepositoryInstanceBinder;
import app.repository.query.PackageMapQuery;
import app.repository.query.TargetedPackageMapQuery;
import app.window.WindowHelper;

import com.dorrebex.android.modules.submenu.SubMenu;
import com.dorrebex.android.modules.submenu.SubmenuPackage;
import com.dorrebex.android.modules.submenu.SubmenuParams;

import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.model.data.TableImpl;
import eu.pelravex.utils.annotations.Parameter;
import eu.pelravex.utils.annotations.SaveState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubmenuFragment extends InvestBaseFragment<Void> implements DialogIdListener {
   @NotNull
   public static final String SUBMENU_PARAM_KEY = "SUBMENU_PARAM";
   @NotNull
   public static final String DIALOG_ID_KEY = "SHOWED_DIALOG_ID";
   @NotNull
   public static final String REPOSITORY_TAG_KEY = "FIRST_CONTENT_REPOSITORY_TAG";
   @NotNull
   public static final SubmenuFragment.Companion COMPANION = new SubmenuFragment.Companion();
   /**
    * Has no initializer. onActivityCreated uses it after onCreate has run
    * RepositoryInstanceBinder.bindInstances.
    */
   @RepositoryInstance(
      tag = "FIRST_CONTENT_REPOSITORY_TAG"
   )
   protected TargetedPackageMapQuery dynamicRepository;
   @Parameter("SUBMENU_PARAM")
   private String submenuParam;
   /**
    * Holds the tag last reported by a row through onDialogIdChanged.
    */
   @SaveState("SHOWED_DIALOG_ID")
   @NotNull
   private String dialogId = "";
   public RecyclerView recyclerView;
   /**
    * Created with the fragment and reused for every update; showSubmenus replaces its items.
    */
   @NotNull
   public FilterableAdapter<SubmenuItem> adapter = new FilterableAdapter<>();
   public TextView emptyListText;

   @NotNull
   public final String getDialogId() {
      return this.dialogId;
   }

   @NotNull
   public final TargetedPackageMapQuery getDynamicRepository() {
      return this.dynamicRepository;
   }

   public final void setDialogId(@NotNull String dialogId) {
      this.dialogId = dialogId;
   }

   public final void setDynamicRepository(@NotNull TargetedPackageMapQuery dynamicRepository) {
      this.dynamicRepository = dynamicRepository;
   }

   /**
    * Zero or negative sizes show the empty text and return true, so the caller skips building
    * rows.
    */
   public final boolean updateEmptyState(int listSize) {
      if (listSize <= 0) {
         View emptyView = this.emptyListText;
         emptyView.setVisibility(View.VISIBLE);
         return true;
      } else {
         View emptyView = this.emptyListText;
         emptyView.setVisibility(View.GONE);
         return false;
      }
   }

   public final void showSubmenus(TableImpl<SubMenu> subMenuTable) {
      // For an empty table only the empty text changes, so the adapter keeps the rows of any
      // earlier update.
      if (this.updateEmptyState(subMenuTable.size())) {
      } else {
         ArrayList<SubmenuItem> basicMenuItems = new ArrayList<>();
         Iterator<SubMenu> iterator = subMenuTable.iterator();

         while(iterator.hasNext()) {
            SubMenu subMenu = iterator.next();
            // A null row throws NullPointerException and aborts the update before the adapter
            // changes.
            Objects.requireNonNull(subMenu);
            WindowHelper windowHelper = this.getManager();
            // The fragment is passed as each row's DialogIdListener, so a row's web dialog tag
            // ends up in dialogId.
            basicMenuItems.add(new SubmenuItem(subMenu, windowHelper, this));
         }

         this.adapter.setItems(basicMenuItems);
         this.recyclerView.setAdapter(this.adapter);
      }
   }

   @Override
   @NotNull
   public String getViewIdentifier() {
      return "";
   }

   @Override
   public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      AbstractRepository repository = this.getDynamicRepository();
      ProgressDialogFragment.Companion progressCompanion = ProgressDialogFragment.Companion;
      FragmentManager parentFragmentManager = this.getParentFragmentManager();
      repository.setNavigator(progressCompanion.newInstance(parentFragmentManager));
      PackageMapQuery query = this.getDynamicRepository();
      // Runs each time onActivityCreated does, with submenuParam taken from the arguments that
      // newInstance set.
      query.queryPackage(new SubmenuParams(this.submenuParam), FlagPair.FIRST_ONLY);
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Fills the @RepositoryInstance field before onActivityCreated reads it.
      RepositoryInstanceBinder.bindInstances(this, this);
   }

   @Override
   @Nullable
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View returnValue = inflater.inflate(R.layout.applications_first_tab_fragment, container, false);
      // If either id is missing from the layout, the field is null and later use throws
      // NullPointerException.
      View foundView = returnValue.findViewById(R.id.recycler_view);
      this.recyclerView = (RecyclerView)foundView;
      foundView = returnValue.findViewById(R.id.simple_list_empty_text);
      this.emptyListText = (TextView)foundView;
      RecyclerView recycler = this.recyclerView;
      // A line between rows of a vertical list.
      DividerItemDecoration divider = new DividerItemDecoration(this.getManager().getContext(), DividerItemDecoration.VERTICAL);
      // getDrawable with a null theme loads the divider image without theme attributes.
      divider.setDrawable(this.getManager().getContext().getResources().getDrawable(R.drawable.applications_divider_list, null));
      recycler.addItemDecoration(divider);
      return returnValue;
   }

   @Override
   public void onResume() {
      super.onResume();
      // Uses the tag stored in dialogId, which @SaveState keeps under SHOWED_DIALOG_ID, so each
      // resume attaches under the last tag a row reported.
      this.getManager().getDialogManager().attachListener(this.dialogId, this);
   }

   @Override
   @NotNull
   public String getIndexValue() {
      return "";
   }

   @Override
   public void onDialogIdChanged(@NotNull String dialogId) {
      // Only stores the tag; attaching to the dialog manager happens in onResume.
      this.dialogId = dialogId;
   }

   @RepositoryUpdate(
      tag = "FIRST_CONTENT_REPOSITORY_TAG"
   )
   public final void onUpdate(@NotNull SubmenuPackage submenuPackage) {
      TableImpl<SubMenu> subMenuTable = submenuPackage.getData().getSubMenuTable();
      this.showSubmenus(subMenuTable);
   }

   public static final class Companion {
      private Companion() {
      }

      @NotNull
      public final SubmenuFragment newInstance(@NotNull String submenuParam) {
         // Stores the parameter under SUBMENU_PARAM, the key the @Parameter field reads.
         SubmenuFragment fragment = new SubmenuFragment();
         Bundle arguments = new Bundle();
         arguments.putString("SUBMENU_PARAM", submenuParam);
         fragment.setArguments(arguments);
         return fragment;
      }
   }
}
