/*
 * Empty request whose annotation names DirectoryChooser as resolver, yielding a String.
 */
package app.directory;

import app.action.Action2;

import com.dorrebex.android.actions.DefaultResolver;

@DefaultResolver(DirectoryChooser.class)
public class DirectoryRequest implements Action2<String> {
}
