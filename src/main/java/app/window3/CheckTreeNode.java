/*
 * Keeps a tree of three-state checkboxes in step with each other: a parent becomes checked when
 * all its children are checked, unchecked when none are, and partial otherwise, while
 * setChildrenChecked pushes a parent's state down to its children. Children are keyed by item ID
 * in insertion order, and listeners are detached during these programmatic changes so they do not
 * fire again.
 */
package app.window3;

import app.to.CheckBoxFormItem;
import app.to.ThreeStateCheckboxItem;

import android.widget.CompoundButton;

import java.util.LinkedHashMap;
import java.util.Map;

public class CheckTreeNode {
	
	public ThreeStateCheckboxItem node;
	
	public Map<Integer, CheckTreeNode> children = new LinkedHashMap<Integer, CheckTreeNode>();
	
	public CheckTreeNode(ThreeStateCheckboxItem node) {
		this.node = node;
	}
	
	public void addChild(CheckTreeNode node) {
		// A child whose ID is already present replaces the earlier one.
		children.put(node.node.getItemId(), node);
	}
	
	public void updateParentState(CheckTreeNode changedNode) {
		if(children.size() > 0) {
			boolean allChecked = true;
			boolean noneChecked = true;
			
			for(Map.Entry<Integer, CheckTreeNode> entry : children.entrySet()) {
				CheckTreeNode child = entry.getValue();
				// Recurses into every subtree except the changed node's own, so inner parents are
				// recomputed before this level reads their state.
				if(child.node.getItemId() != changedNode.node.getItemId())
					child.updateParentState(changedNode);
				
				allChecked = allChecked && child.node.isChecked();
				noneChecked = noneChecked && !child.node.isChecked() && !child.node.isFullyChecked();
			}
			
			if(allChecked)
				node.setChecked(true);
			else if(noneChecked)
				node.setChecked(false);
			else {
				// switch to the partial state without notifying the listener
				CompoundButton.OnCheckedChangeListener bak = node.getCheckedChangeListener();
				node.setCheckedChangeListener(null);
				
				node.setPartial();
				
				node.setCheckedChangeListener(bak);
			}					
		}
	}
	
	public void setChildrenChecked(boolean checked) {
		for(Map.Entry<Integer, CheckTreeNode> entry : children.entrySet()) {
			CheckTreeNode child = entry.getValue();
			
			// The cast assumes each tree item is a CheckBoxFormItem.
			CheckBoxFormItem item = (CheckBoxFormItem)child.node;
			CompoundButton.OnCheckedChangeListener bak = item.getCheckedChangeListener();
			item.setCheckedChangeListener(null);
			
			child.node.setChecked(checked);
			
			item.setCheckedChangeListener(bak);
			
			child.setChildrenChecked(checked);
		}
	}
}
