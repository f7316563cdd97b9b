package app.text;

public class PlatformConstants {
    public static boolean isMacOs;
}
