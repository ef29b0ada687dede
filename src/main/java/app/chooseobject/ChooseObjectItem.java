/*
 * Wraps one ChooseObject as a list row that shows its label and details and filters on both. A tap
 * submits the object's id through the owning ChooseObjectController.
 */
package app.chooseobject;

import app.invest2.AmountViewUtils;
import app.listitem.BaseListItem;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dorrebex.android.modules.chooseobject.ChooseObject;

import eu.pelravex.mobilebanking.invest.R;

public class ChooseObjectItem extends BaseListItem {
	public ChooseObjectController controller;
	public ChooseObject item;
	public String label;
	public String details;

	public ChooseObjectItem(ChooseObjectController controller_, ChooseObject item_) {
		super(controller_.getController(), item_);
		controller = controller_;
		item = item_;
		// Label and details are read once at construction, and binding and filtering use these
		// stored values.
		label = item.getLabel();
		details = item.getDetails();
	}

	@Override
	public Object createTag() {
		return new ChooseObjectItemHolder();
	}

	public class ChooseObjectItemHolder {
		public TextView text;
		public TextView description;

		public ChooseObjectItemHolder() {
			// Views are looked up once per holder in the inherited itemView, and bindHolder reuses
			// them.
			text = (TextView) itemView.findViewById(R.id.choice_object_item_text);
			description = (TextView) itemView.findViewById(R.id.choice_object_item_desc);
		}
	}

	@Override
	public int resolveLayoutResource() {
		return R.layout.invest_mobilebanking_choice_object_item;
	}

	@Override
	public void bindHolder(Object aHolder) {
		ChooseObjectItemHolder holder = (ChooseObjectItemHolder) aHolder;
		AmountViewUtils.setTextOrHide(holder.text, label);
		AmountViewUtils.setTextOrHide(holder.description, details);
	}

	@Override
	public void onItemClick(AdapterView<?> aParent, View aView, int aPosition, long aId) throws Exception {
		// Any exception from submitChoice propagates to whoever calls onItemClick.
		controller.submitChoice(item.getObjID());
	}

	@Override
	public boolean matchesFilter(String aConstraint) {
		return matchesAny(aConstraint, label, details);
	}
}
