// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface MapCodec<A> {
    <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter);
}
