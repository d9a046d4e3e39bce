/*
 * Counts app starts and, from that count and stored flags, shows rating and pro-pack prompts in
 * modal dialogs. _initialize is the only entry point. It sets up the B4A runtime, raises the
 * persisted play count, runs the once-a-day rating flow and then the once-a-day pro-pack offer.
 * Persistent state lives in _statemanager settings under playcount, rateshown, rated, love,
 * rateaskcount and proshown. _reset puts the rating keys back but leaves proshown alone.
 */
package raldadex.pmm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class reviewbugger extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the sub-name-to-Method map is built once from this class by
     * reflection and then passed to each later BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only on the first call but always reruns class_globals, so every
     * _initialize call zeroes _playcount and _rateshown before they are reloaded from settings.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.pmm.reviewbugger");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an event
        // through BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.pmm.reviewbugger.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * In-memory copies of the "playcount" and "rateshown" settings, meaningful only after _initialize
 * has loaded them.
 */
public int _playcount = 0;
public String _rateshown = "";
public raldadex.pmm.main _main = null;
public raldadex.pmm.db _db = null;
public raldadex.pmm.listfuncs _listfuncs = null;
public raldadex.pmm.statemanager _statemanager = null;
public raldadex.pmm.misc _misc = null;
public String _class_globals() throws Exception{
_playcount = 0;
_rateshown = "";
return "";
}
/**
 * _rateplaystart is the play count that must be exceeded before any prompt, and _rateaskcount caps
 * how many rating prompts are shown in total.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _appname,int _rateplaystart,int _rateaskcount) throws Exception{
innerInitialize(_ba);
int _i = 0;
String _proshown = "";
// Settings hold strings, so the number is parsed with Double.parseDouble and truncated to int,
// with "0" passed as the fallback value.
_playcount = (int)(Double.parseDouble(_statemanager._getsetting2(getActivityBA(),"playcount",BA.NumberToString(0))));
_rateshown = _statemanager._getsetting2(getActivityBA(),"rateshown","0");
// Incremented before the checks below, so with _rateplaystart 3 and a stored count of 3, this run
// becomes 4, the first run to pass the play-count test.
_playcount = _playcount+1;
_statemanager._setsetting(getActivityBA(),"playcount",BA.NumberToString(_playcount));
anywheresoftware.b4a.keywords.Common.Log("playcount "+BA.NumberToString(_playcount));
anywheresoftware.b4a.keywords.Common.Log("rated "+_statemanager._getsetting2(getActivityBA(),"rated","no"));
anywheresoftware.b4a.keywords.Common.Log("rateshown "+_rateshown);
anywheresoftware.b4a.keywords.Common.Log("rateaskcount "+_statemanager._getsetting2(getActivityBA(),"rateaskcount",BA.NumberToString(0)));
 // Ask for a rating at most once a day, until rated or declined, and at most _rateaskcount times
if ((anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())).equals(_rateshown) == false && (_statemanager._getsetting2(getActivityBA(),"rated","no")).equals("no") && _playcount>_rateplaystart && Double.parseDouble(_statemanager._getsetting2(getActivityBA(),"rateaskcount",BA.NumberToString(0)))<_rateaskcount) { 
// Re-read from the setting rather than kept in a field; a stored "1" becomes 2 and is saved before
// any dialog appears, so a prompt counts even if it is dismissed.
_i = (int)(Double.parseDouble(_statemanager._getsetting2(getActivityBA(),"rateaskcount",BA.NumberToString(0))))+1;
_statemanager._setsetting(getActivityBA(),"rateaskcount",BA.NumberToString(_i));
// Writing today's date makes the date test fail for the rest of the day.
_statemanager._setsetting(getActivityBA(),"rateshown",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_rateshown = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_statemanager._savesettings(getActivityBA());
// "love" is only ever set to "yes"; once it is set, the enjoyment question is skipped and treated
// as a positive answer, going straight to the rating question.
if ((_statemanager._getsetting2(getActivityBA(),"love","")).equals("")) { 
_i = anywheresoftware.b4a.keywords.Common.Msgbox2("Have you enjoyed your experience with "+_appname+" so far?","Feedback","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),getActivityBA());
 }else {
_i = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
 };
// Inside this branch _i is overwritten by the second dialog's answer, so the checks below read
// Rate as POSITIVE, Don't Ask Again as CANCEL and Later as NEGATIVE; Later changes no flag, so the
// prompt can return on a later day.
if (_i==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_i = anywheresoftware.b4a.keywords.Common.Msgbox2("We hope you can take a moment to support the development of "+_appname+" by providing a rating in the store. Would you like to rate "+_appname+" now?",_appname+" Rating","Rate","Don't Ask Again","Later",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),getActivityBA());
_statemanager._setsetting(getActivityBA(),"love","yes");
_statemanager._savesettings(getActivityBA());
 }else if(_i==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_statemanager._setsetting(getActivityBA(),"rated","declined");
_statemanager._savesettings(getActivityBA());
anywheresoftware.b4a.keywords.Common.Msgbox("Thank you","Thank you for your feedback.",getActivityBA());
 };
// After a first-dialog "No", _i stays NEGATIVE, so neither this check nor the CANCEL check runs.
if (_i==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_statemanager._setsetting(getActivityBA(),"rated","yes");
_misc._rateapp(getActivityBA());
 };
// Both "Don't Ask Again" and a CANCEL result from the first dialog mark the app as declined, which
// blocks every later rating prompt.
if (_i==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_statemanager._setsetting(getActivityBA(),"rated","declined");
_statemanager._savesettings(getActivityBA());
 };
 };
// The "0" fallback never equals a formatted date, so the first eligible run shows the offer.
_proshown = _statemanager._getsetting2(getActivityBA(),"proshown",BA.NumberToString(0));
 // Offer the pro pack at most once a day while ads are enabled
if ((anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())).equals(_proshown) == false && _playcount>(_rateplaystart+2) && raldadex.pmm.main._adsenabled) { 
_i = anywheresoftware.b4a.keywords.Common.Msgbox2("Do you like "+_appname+", but want an ad-free experience and access to all puzzles? Buy the pro pack.",_appname+" Pro Pack","Buy","","Not Now",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),getActivityBA());
// The date is stored whatever the answer, so "Not Now" still suppresses the offer until the next
// day.
_statemanager._setsetting(getActivityBA(),"proshown",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_statemanager._savesettings(getActivityBA());
if (_i==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The purchase request goes through the main module's _manager using this class's own BA, with
// "inapp" as the product type.
_main._manager.RequestPayment(ba,raldadex.pmm.main._productid,"inapp",_main._payload);
 };
 };
return "";
}
/**
 * Writes the rating keys back to their first-run values without calling _savesettings and leaves
 * "proshown" as it is.
 */
public String  _reset() throws Exception{
_statemanager._setsetting(getActivityBA(),"rateshown","0");
_statemanager._setsetting(getActivityBA(),"playcount",BA.NumberToString(0));
_statemanager._setsetting(getActivityBA(),"love","");
_statemanager._setsetting(getActivityBA(),"rateaskcount",BA.NumberToString(0));
_statemanager._setsetting(getActivityBA(),"rated","no");
return "";
}
/**
 * Handles no sub by name: it stores the sender and returns SubNotFound for every name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
