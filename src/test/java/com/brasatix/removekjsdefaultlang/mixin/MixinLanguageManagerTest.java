/*
 * Checks which languages the mixin's reload redirect returns when invoked through Main.reload with
 * en_us as the default, depending on the JVM default locale that each test sets before calling.
 */
package com.brasatix.removekjsdefaultlang.mixin;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Locale;

import net.minecraft.class_1077;
import net.minecraft.client.main.Main;

import org.junit.Test;

public class MixinLanguageManagerTest {

    private static final List<class_1077> DEFAULT = List.of(new class_1077("en_us"));

    @Test
    public void addsTheVariantOfTheSystemCountry() throws Exception {
        Locale.setDefault(new Locale("pt", "BR"));
        assertEquals(List.of(DEFAULT.get(0), new class_1077("pt_br")), Main.reload("en_us", "pt", "pt_pt", "pt_br", "fr_fr"));
    }

    @Test
    public void addsNothingForOneVariantOrNoCountryMatch() throws Exception {
        Locale.setDefault(new Locale("fr", "CA"));
        // Only fr_ca exists for French, so the expected list stays just en_us even though the
        // country matches.
        assertEquals(DEFAULT, Main.reload("en_us", "fr_ca"));
        Locale.setDefault(new Locale("pt", "AO"));
        assertEquals(DEFAULT, Main.reload("en_us", "pt_pt", "pt_br"));
    }
}
