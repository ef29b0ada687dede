/*
 * Lets a form element expose the parameter, id and field list used when posting.
 */
package app.dynamicform.items2;

public interface DynamicPostSource {
	
	String getPostParam();
	
	String getPostId();
	
	String [] getPostFields();

}
