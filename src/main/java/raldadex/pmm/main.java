package raldadex.pmm;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.inappbilling3.BillingManager3;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * The launcher activity: lays out the main screen and holds the process globals that the other
 * modules read.
 */
public class main extends Activity {
public static boolean _adsenabled = true;
public static String _productid = "propack";
public static String _payload = "";
public static BillingManager3 _manager = null;
public static sounds _snd = null;
/** True until the first activity of this process has been created. */
static boolean firstTime = true;
public BA activityBA;

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
activityBA = new BA(this, "raldadex.pmm.main");
try {
_activity_create(firstTime);
} catch (Exception e) {
throw new RuntimeException(e);
}
firstTime = false;
}

@Override
protected void onPause() {
super.onPause();
try {
statemanager._savesettings(activityBA);
} catch (Exception e) {
throw new RuntimeException(e);
}
}

public String _activity_create(boolean _firsttime) throws Exception{
LayoutBuilder.loadLayout("newmain", (ViewGroup) findViewById(android.R.id.content));
if (_firsttime) {
_manager = new BillingManager3();
_manager.Initialize(activityBA, "manager");
_snd = new sounds();
_snd._initialize(activityBA);
// One call counts one play.
new reviewbugger()._initialize(activityBA, getString(R.string.app_name), 3, 3);
}
return "";
}
public static String _manager_purchasecompleted(boolean _success, String _product) throws Exception{
if (_success && _product.equals(_productid)) {
_adsenabled = false;
}
return "";
}
}
