// Stand-in for DataFixerUpper's Codec; nothing is saved here, so no codec is built.
package com.mojang.serialization;

import java.util.List;

public interface Codec<A> {
    Codec<Boolean> BOOL = null;
    Codec<List<A>> listOf();
    MapCodec<A> fieldOf(String name);
}
