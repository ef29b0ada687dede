/*
 * Builds a PackagePostQuery for a named operation with the given listener at construction and
 * sends it on send(); toFlag maps true to "1" and false to "0".
 */
package app.query2;

import app.communication2.CommunicationListener;
import eu.pelravex.model.io.PackagePostQuery;

/**
 * Klasa wysyłająca do serwera operację o podanej nazwie.
 *
 */
public class OperationHolder {
	public static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
	public static final String TRUE_FLAG = "1";
	public static final String FALSE_FLAG = "0";
	public static final boolean ALWAYS_TRUE = true;

	public PackagePostQuery operation;

	public OperationHolder(String aOperationName, CommunicationListener aQueryListener) {
		operation = new PackagePostQuery(aOperationName, aQueryListener);		
	}

	public static String toFlag(boolean aBoolean) {
		return aBoolean ? TRUE_FLAG : FALSE_FLAG;
	}
		
	public void send() {
		operation.send();
	}

	public PackagePostQuery getOperation() {
		return operation;
	}
}
