// Stand-in for Mojang's DataFixerUpper (see README): nothing here encodes blocks.
package com.mojang.serialization;

public class MapCodec<A> {}
