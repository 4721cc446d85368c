// Stand-in for the Facebook Audience Network SDK (no registry serves it): an ad the listeners are told about.
package com.facebook.ads;

public interface Ad {
}
