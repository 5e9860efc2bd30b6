// Stand-in for DataFixerUpper's RecordCodecBuilder; nothing is saved here.
package com.mojang.serialization.codecs;

import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.serialization.Codec;

public interface RecordCodecBuilder<O, F> {
    /**
     * Gives null here; DataFixerUpper builds a working codec.
     */
    static <O> Codec<O> create(Function<Instance<O>, ?> builder) { return null; }
    interface Instance<O> { <A, B> Group<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b); }
    interface Group<O, A, B> { Object apply(Instance<O> instance, BiFunction<A, B, O> constructor); }
}
