/*
 * Shared string names for the COM, GUI, LOG and MODEL layers.
 */
package app.ui.util;

public interface LayerNames
{
    static final String LAYER_COM = "COM";
    static final String LAYER_GUI = "GUI";
    static final String LAYER_LOG = "LOG";
    static final String LAYER_MODEL = "MODEL";
}
