package raldadex.pmm;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class misc {
/** Opens the app's page in the store. */
public static String _rateapp(BA _ba) throws Exception{
_ba.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + _ba.activity.getPackageName())));
return "";
}
}
