// Stand-in for the ad SDK's object wrapper: wraps one object.
package g.d.b.b.e;

public final class b {
    public final Object a;

    public b(Object o) {
        a = o;
    }
}
