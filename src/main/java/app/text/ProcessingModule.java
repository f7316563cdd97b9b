package app.text;

public class ProcessingModule {
    public static boolean fipsMode;
}
