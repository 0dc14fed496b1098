package lds;

import java.util.logging.Logger;

/**
 * Abstract base class for LDS parsing objects.
 */
abstract public class LdsBase extends TagMapper
{

    /* Initialises the logging component. */
    static {
        // Creates the logger shared by name with the LDS parsing classes when this class is
        // loaded.
        Logger.getLogger("nl.galtatia.euedl.lds");
    }
}
