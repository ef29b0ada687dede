/*
 * Parameterless post: its XML carries only the id child, filled from NAME through the superclass
 * constructor.
 */
package com.dorrebex.android.posts.logout;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Order;

/**
 * Ends the session on the server.
 */
@Order(elements = {"id"})
public class LogoutPost extends PostInfoImpl {

    public static final String NAME = "LOGOUT";

    public LogoutPost() {
        super(NAME);
    }
}
