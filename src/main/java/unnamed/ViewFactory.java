/*
 * The banner slot's view factory (kind 8): hands back the remembered banner instead of building one.
 */
package unnamed;

public final class ViewFactory implements Function1 {
    public final BannerViewBase view;
    public final byte kind;

    public ViewFactory(BannerViewBase view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        return view;
    }
}
