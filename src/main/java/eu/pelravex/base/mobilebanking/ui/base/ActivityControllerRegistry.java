/*
 * Maps random integer ids to ControllerHost objects and mirrors each registration onto the shared
 * ActivityControllerStack. The single instance is created lazily without synchronization. register
 * picks an unused id, stores the controller and pushes it on the stack. unregister and
 * getController restart the app through AppRestarter when the id is unknown, and return null. The
 * LinkedHashMap keeps insertion order, which closeTop uses to find the newest entry.
 */
package eu.pelravex.base.mobilebanking.ui.base;

import app.format.AppRestarter;

import java.util.LinkedHashMap;
import java.util.Random;
import java.util.Set;

public class ActivityControllerRegistry {

    public static final Integer MIN_ID = 400000;
    /**
     * Ids come from nextInt(MAX_ID), so they lie between 0 and 499999.
     */
    public static final Integer MAX_ID = 500000;
    public static ActivityControllerRegistry instance;
    public LinkedHashMap<Integer, ControllerHost> controllers = new LinkedHashMap<Integer, ControllerHost>();
    /**
     * Seeded from the current time, so ids differ from one run to the next.
     */
    public Random random = new Random(System.currentTimeMillis());

    public static ActivityControllerRegistry getInstance() {
        if (instance == null) {
            instance = new ActivityControllerRegistry();
        }
        return instance;
    }

    public Integer register(ControllerHost aController) {
        Integer newId = nextFreeId();
        controllers.put(newId, aController);
        try {
            ActivityControllerStack.getInstance().addController(aController);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return newId;
    }

    /**
     * Keeps drawing until it gets a key that is not already used; this ends while fewer than
     * 500000 ids are taken.
     */
    public Integer nextFreeId() {
        boolean free = false;
        Integer after = 0;
        while (!free) {
            after = random.nextInt(MAX_ID);
            free = !controllers.containsKey(after);
        }
        return after;
    }

    @Deprecated
    public void closeTop(eActivity.eCloseReason aReason) {
        Set<Integer> ids = controllers.keySet();
        if (ids.size() != 0) {
            // The last key in insertion order is the most recently registered controller still
            // present, and only it is closed.
            controllers.get((ids.toArray()[ids.size() - 1])).close(aReason);
        }
    }

    public ControllerHost unregister(Integer aControllerId) throws Exception {
        if (controllers.containsKey(aControllerId)) {
            ControllerHost controller = controllers.remove(aControllerId);
            try {
                ActivityControllerStack.getInstance().removeController(controller);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
            return controller;
        } else {
            // An unknown id restarts the app instead of throwing.
            AppRestarter.restart();
            return null;
        }
    }

    public ControllerHost getController(Integer aControllerId) throws Exception {
        if (controllers.containsKey(aControllerId)) {
            return controllers.get(aControllerId);
        } else {
            AppRestarter.restart();
            return null;
        }
    }
}
