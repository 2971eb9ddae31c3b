package helpers;

import converters.ConvHelper;

/** Holds the one ConvHelper the format screen hands to its compress callbacks. */
public class FileHelper {
    /**
     * One shared instance, created when the class loads, so every user sees the same object.
     */
    public static ConvHelper convHelper = new ConvHelper();
}
