/*
 * Supplies fixed strings selected by $id through a(): ids 0 and 1 both return the empty literal,
 * and id 2 returns the host literal.
 */
package unnamed;

import n.m.c.j_2;

public final class StringConstant extends j_2 implements n.m.b.a<String> {
    public static final StringConstant VK_API_HOST = new StringConstant(2);
    public static final StringConstant EMPTY = new StringConstant(0);
    public static final StringConstant EMPTY_FALLBACK = new StringConstant(1);
    public final int $id;

    public StringConstant(int i) {
        super(0);
        this.$id = i;
    }

    @Override
    public final Object a() {
        int i = this.$id;
        if (!(i == 0 || i == 1)) {
            if (i == 2) {
                return "api.vk.com";
            }
            // Ids other than 0, 1 and 2 throw a NullPointerException.
            throw null;
        }
        return "";
    }
}
