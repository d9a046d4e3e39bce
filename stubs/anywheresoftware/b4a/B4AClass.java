// Stand-in for the B4A runtime's base of class modules (the library is served by no registry).
package anywheresoftware.b4a;

public interface B4AClass {
    BA getActivityBA();

    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        /** The BA of the activity that initialized this instance. */
        public BA getActivityBA() {
            return ba.activityBA;
        }
    }
}
