// Plain stand-in for Guava's RegularImmutableList under its short name: the same list as
// collect.ArraySeq; `q` is the empty one.
package u8;

public final class m0_2 {
    public static final t_2<Object> q = collect.ArraySeq.EMPTY;

    private m0_2() {
    }
}
