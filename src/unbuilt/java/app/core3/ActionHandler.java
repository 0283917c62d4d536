/*
 * Combines Kotlin's two-argument Function2 with the BlockFunction3 through BlockFunction20
 * interfaces and declares no members of its own. A single implementing object must therefore
 * satisfy all nineteen contracts and can be passed wherever any one of them is expected.
 */
package app.core3;

import ba.BlockFunction3;
import ba.BlockFunction4;
import ba.BlockFunction5;
import ba.BlockFunction6;
import ba.BlockFunction7;
import ba.BlockFunction8;
import ba.BlockFunction9;
import ba.BlockFunction10;
import ba.BlockFunction11;
import ba.BlockFunction12;
import ba.BlockFunction13;
import ba.BlockFunction14;
import ba.BlockFunction15;
import ba.BlockFunction16;
import ba.BlockFunction17;
import ba.BlockFunction18;
import ba.BlockFunction19;
import ba.BlockFunction20;

import kotlin.jvm.functions.Function2;

public interface ActionHandler extends Function2, BlockFunction3, BlockFunction4, BlockFunction5, BlockFunction6,
        BlockFunction7, BlockFunction8, BlockFunction9, BlockFunction10, BlockFunction11, BlockFunction12,
        BlockFunction13, BlockFunction14, BlockFunction15, BlockFunction16, BlockFunction17, BlockFunction18,
        BlockFunction19, BlockFunction20 {
}
