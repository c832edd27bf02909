/*
 * Rebuilds the list created during onResourceManagerReload by redirecting its Lists.newArrayList
 * call, and may append one class_1077 chosen from the shadowed map using the JVM default locale.
 * The shadowed map and static value are only read here.
 */
package com.brasatix.removekjsdefaultlang.mixin;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.class_1076;
import net.minecraft.class_1077;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1076.class)
public class MixinLanguageManager {

    /**
     * Map keyed by strings whose part before the first underscore is compared with the locale's
     * language code.
     */
    @Shadow private Map<String, class_1077> field_5324;

    /**
     * Static fallback passed to getOrDefault when the matched key is looked up.
     */
    @Shadow @Final private static class_1077 field_25291;

    // Builds the language list on reload and, when several known languages share the system
    // locale's language code, also appends the one whose country matches the system locale.
    @Redirect(method = "onResourceManagerReload", at = @At(value = "INVOKE", target = "Lcom/google/common/collect/Lists;newArrayList([Ljava/lang/Object;)Ljava/util/ArrayList;", remap = false))
    private ArrayList<class_1077> inject$onResourceManagerReload(Object[] elements) {

        // Non-class_1077 elements, including nulls, are dropped; copying into an ArrayList keeps
        // the result mutable for the later add.
        ArrayList<class_1077> languages = Lists.newArrayList(Arrays.stream(elements).filter(o -> o instanceof class_1077).map(o -> (class_1077) o).toList());
        Locale locale = Locale.getDefault();
        // With locale en_GB, keys en_us and en_gb both match, giving count 2.
        List<String> currentLanguage = this.field_5324.keySet().stream().filter(language -> language.split("_")[0].equalsIgnoreCase(locale.getLanguage())).toList();
        int count = currentLanguage.size();
        // With zero or one match, the list is returned unchanged.
        if(count > 1){
            currentLanguage.stream().filter(language -> {
                String[] split = language.split("_");
                if(split.length < 2) return false;
                String country = split[1];
                // Continuing the example, en_gb matches GB; only the first match in stream order
                // is added.
                return country.equalsIgnoreCase(locale.getCountry());
            }).findFirst().map(s -> this.field_5324.getOrDefault(s, field_25291)).ifPresent(languages::add);
        }
        return languages;
    }
}
