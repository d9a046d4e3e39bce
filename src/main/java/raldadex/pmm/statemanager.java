/*
 * Holds string settings in one static Properties object, loaded from settings.properties in the
 * files folder on first access. Setters change only memory until _savesettings rewrites the whole
 * file, which main does on each pause.
 */
package raldadex.pmm;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * String settings kept in memory, read from the app's files folder on first use and written back
 * by _savesettings.
 */
public class statemanager {
/**
 * Null until first access; setting it back to null makes the next call reread the file.
 */
static Properties settings = null;
private static File file(BA _ba) {
return new File(_ba.activity.getFilesDir(), "settings.properties");
}
private static Properties settings(BA _ba) throws Exception{
if (settings == null) {
settings = new Properties();
File file = file(_ba);
// A missing file leaves the settings empty, so getters return their defaults.
if (file.exists()) {
try (InputStream in = new FileInputStream(file)) {
settings.load(in);
}
}
}
return settings;
}
public static String _getsetting2(BA _ba,String _key,String _defaultvalue) throws Exception{
return settings(_ba).getProperty(_key, _defaultvalue);
}
public static String _setsetting(BA _ba,String _key,String _value) throws Exception{
settings(_ba).setProperty(_key, _value);
return "";
}
public static String _savesettings(BA _ba) throws Exception{
try (OutputStream out = new FileOutputStream(file(_ba))) {
settings(_ba).store(out, null);
}
return "";
}
}
