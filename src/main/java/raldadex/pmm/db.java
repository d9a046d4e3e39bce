package raldadex.pmm;

public class db {
/** The id of the player whose settings are read. */
public static int _uniqueid = 0;
}
