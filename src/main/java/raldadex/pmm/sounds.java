/*
 * Plays short game sound effects from asset files and counts consecutive correct answers.
 * _initialize must run first. It sets up the B4A runtime, whose class_globals creates fresh media
 * players, then initializes those players and loads their clips. Each play method checks a per-id
 * "soundon" setting keyed by _db._uniqueid and swallows playback errors by storing them as the
 * BA's last exception. _correct extends the _inarow streak, while _incorrect and _start clear it
 * through _reset.
 */
package raldadex.pmm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class sounds extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the sub-name-to-Method map is built once from this class by
     * reflection and reused by each later BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * class_globals runs on every call, so a repeated _initialize replaces all players with new,
     * unloaded wrappers and zeroes the streak.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.pmm.sounds");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.pmm.sounds.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _heartbeat = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _ding = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _intro = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _up2 = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _up3 = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _up4 = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _up5 = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _up6 = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _correctmp = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _incorrectmp = null;
/**
 * Number of _correct calls since the last _start or _incorrect; _correct_nocount leaves it
 * unchanged.
 */
public int _inarow = 0;
public boolean _running = false;
public raldadex.pmm.main _main = null;
public raldadex.pmm.db _db = null;
public raldadex.pmm.listfuncs _listfuncs = null;
public raldadex.pmm.statemanager _statemanager = null;
public raldadex.pmm.misc _misc = null;
public String _class_globals() throws Exception{
_heartbeat = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_ding = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_intro = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_up2 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_up3 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_up4 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_up5 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_up6 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_correctmp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_incorrectmp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_inarow = 0;
_running = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _correct() throws Exception{
_inarow = _inarow+1;
_correctplay();
return "";
}
/**
 * Plays the same sound as _correct but does not touch the streak.
 */
public String  _correct_nocount() throws Exception{
_correctplay();
return "";
}
public String  _correctplay() throws Exception{
// Stays true unless starting ding throws.
boolean _ret = anywheresoftware.b4a.keywords.Common.True;
// The key is the unique id followed by "soundon", so id 7 gives "7soundon"; a missing setting
// falls back to the string form of True, so sound is on until the stored value differs.
if ((_statemanager._getsetting2(getActivityBA(),BA.NumberToString(_db._uniqueid)+"soundon",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
try { 
// Skipped while ding is still playing, so rapid calls do not restart the clip.
if (anywheresoftware.b4a.keywords.Common.Not(_ding.IsPlaying())) { 
_ding.Play();};
 } 
       catch (Exception e) {
			ba.setLastException(e);_ret = anywheresoftware.b4a.keywords.Common.False;};
 // Fall back to correctmp when ding could not be played
if (anywheresoftware.b4a.keywords.Common.Not(_ret)) { 
try { 
if (anywheresoftware.b4a.keywords.Common.Not(_correctmp.IsPlaying())) { 
_correctmp.Play();};
 } 
       catch (Exception e) {
			ba.setLastException(e);};
 };
 };
return "";
}
public String  _ending() throws Exception{
if ((_statemanager._getsetting2(getActivityBA(),BA.NumberToString(_db._uniqueid)+"soundon",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
try { 
// Unlike the other clips, the countdown is played without an IsPlaying check.
_heartbeat.Play();
 } 
       catch (Exception e) {
			ba.setLastException(e);};
 };
return "";
}
public String  _incorrect() throws Exception{
// The streak is cleared even when sound is off.
_reset();
if ((_statemanager._getsetting2(getActivityBA(),BA.NumberToString(_db._uniqueid)+"soundon",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
try { 
if (anywheresoftware.b4a.keywords.Common.Not(_incorrectmp.IsPlaying())) { 
_incorrectmp.Play();};
 } 
       catch (Exception e) {
			ba.setLastException(e);};
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// All Initialize calls share one try, so one failure stops the remaining players from being
// initialized; each load below has its own try, so a failed load affects only that clip.
try { 
_correctmp.Initialize();
_incorrectmp.Initialize();
_heartbeat.Initialize();
_ding.Initialize();
_up2.Initialize();
_up3.Initialize();
_up4.Initialize();
_up5.Initialize();
_up6.Initialize();
_intro.Initialize();
 } 
       catch (Exception e) {
			ba.setLastException(e);};
try { 
// correctmp and ding both load click.mp3, which gives _correctplay a second player for the same
// clip.
_correctmp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"click.mp3");
 } 
       catch (Exception e) {
			ba.setLastException(e);};
try { 
_intro.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"start.ogg");
 } 
       catch (Exception e) {
			ba.setLastException(e);};
try { 
_incorrectmp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"buzz.mp3");
 } 
       catch (Exception e) {
			ba.setLastException(e);};
try { 
_heartbeat.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"countdown.ogg");
 } 
       catch (Exception e) {
			ba.setLastException(e);};
try { 
_ding.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"click.mp3");
 } 
       catch (Exception e) {
			ba.setLastException(e);};
return "";
}
public String  _reset() throws Exception{
_inarow = 0;
return "";
}
public String  _start() throws Exception{
// The streak is cleared before the intro plays, whether or not sound is on.
_reset();
if ((_statemanager._getsetting2(getActivityBA(),BA.NumberToString(_db._uniqueid)+"soundon",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
try { 
_intro.Play();
 } 
       catch (Exception e) {
			ba.setLastException(e);};
 };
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
