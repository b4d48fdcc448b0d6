package brinolin;

import java.io.File;

/**
 * Works as the "data store" for information without the need for
 * building a whole table.
 */
public class GlobalOptions {
    public static boolean overwrite = false;
    public static boolean visitor = false;
    public static boolean interactiondata = true;
    public static boolean DEBUG = false;

    public static boolean GEN_FORMLAYOUT_CLASS = false;
    public static boolean GEN_FORM_ONLY = false;
    public static boolean GEN_TABLE = true;
    public static boolean XML_IMPORT_ATTRIBUTES = false;

    public static File GENERATION_DIRECTORY = null;

    public static String VERSION = "0.1.19";
}
