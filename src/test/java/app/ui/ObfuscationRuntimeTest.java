package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ObfuscationRuntimeTest {

    @Test
    public void decodersGiveEmptyTextForTheEmptyLiteralsOfTheTree() {
        assertEquals("", StringDecoder.decodeString("", (short) 0x1234));
        assertEquals("", StringDecoder.decodeStringC("", (short) 7));
    }

    @Test
    public void dispatchedLambdasReachTheirBranchThroughTheSeed() {
        kotlin.jvm.internal.Ref.ObjectRef<String> name = new kotlin.jvm.internal.Ref.ObjectRef<>();
        name.element = "alias";
        assertEquals(new kotlin.Pair<>("alias", "value"), new PairWithNameFunction(name).invoke("value"));
        assertEquals(null, new PairWithNameFunction(name).call(1, "value"));
    }
}
