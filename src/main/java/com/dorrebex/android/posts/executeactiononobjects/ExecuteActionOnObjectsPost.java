/*
 * Builds the OBJECTS_EXECUTE_ACTION post from three parameters: p0 the business action, p1 the
 * type of the objects and p2 their ids, placed after the inherited id by the Order annotation. The
 * setters fill the fields in any order and return this. equals and hashCode add the three fields
 * to the base post's.
 */
package com.dorrebex.android.posts.executeactiononobjects;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.executeactiononobjects.BusinessAction;
import com.dorrebex.datatypes.CommunicationList;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Runs one business action (delete, sign, activate ...) on a list of objects of one type.
 */
@Order(elements = {"id", "p0", "p1", "p2"})
public class ExecuteActionOnObjectsPost extends PostInfoImpl {

    public static final String NAME = "OBJECTS_EXECUTE_ACTION";

    @Element(name = "p0", required = false)
    private BusinessAction action;

    @Element(name = "p1", required = false)
    private ObjectType objectType;

    // Every object id in this list shares the single action and type set in p0 and p1.
    @Element(name = "p2", required = false)
    private CommunicationList<String> objectIDs;

    public ExecuteActionOnObjectsPost() {
        super(NAME);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ExecuteActionOnObjectsPost that = (ExecuteActionOnObjectsPost) obj;

        if (action != null ? !action.equals(that.action) : that.action != null) {
            return false;
        }
        if (objectType != null ? !objectType.equals(that.objectType) : that.objectType != null) {
            return false;
        }
        // The id lists are compared with CommunicationList.equals, so that class's equality rules
        // apply.
        if (objectIDs != null ? !objectIDs.equals(that.objectIDs) : that.objectIDs != null) {
            return false;
        }

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Folds action, type and ids in the order of equals, with each null adding 0.
        hashCode = 31 * hashCode + (action != null ? action.hashCode() : 0);
        hashCode = 31 * hashCode + (objectType != null ? objectType.hashCode() : 0);
        hashCode = 31 * hashCode + (objectIDs != null ? objectIDs.hashCode() : 0);
        return hashCode;
    }

    // Every setter returns this, so a post can be built in one chained expression.
    public ExecuteActionOnObjectsPost setAction(BusinessAction action) {
        this.action = action;
        return this;
    }

    public ExecuteActionOnObjectsPost setObjectIDs(CommunicationList<String> objectIDs) {
        // Stores the list as passed, not a copy, so later changes to it by the caller change this
        // post.
        this.objectIDs = objectIDs;
        return this;
    }

    public ExecuteActionOnObjectsPost setObjectType(ObjectType objectType) {
        this.objectType = objectType;
        return this;
    }
}
