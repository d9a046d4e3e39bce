// Stand-in for the store's billing service (the B4A in-app billing library is served by no
// registry): every payment request is answered unpaid, by raising <eventName>_purchasecompleted
// with success false and the product id on the BA it was initialized with.
package anywheresoftware.b4a.inappbilling3;

import anywheresoftware.b4a.BA;

public class BillingManager3 {
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
    }

    public void RequestPayment(BA ba, String productId, String productType, String payload) {
        this.ba.raiseEvent2(this, false, eventName + "_purchasecompleted", false, false, productId);
    }
}
