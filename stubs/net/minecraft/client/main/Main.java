// Stand-in for Minecraft with Fabric Loader: it weaves nothing, but calls the mixin's redirect
// with the default language, as the woven language manager does on a resource reload.
package net.minecraft.client.main;

import com.brasatix.removekjsdefaultlang.mixin.MixinLanguageManager;

import java.util.HashMap;
import java.util.List;

import net.minecraft.class_1077;

public class Main {

    public static void main(String[] args) throws Exception {
        reload(args).forEach(language -> System.out.println(((class_1077) language).code()));
    }

    public static List<?> reload(String... codes) throws Exception {
        MixinLanguageManager manager = new MixinLanguageManager();
        HashMap<String, class_1077> languages = new HashMap<>();
        for (String code : codes) languages.put(code, new class_1077(code));
        var field = MixinLanguageManager.class.getDeclaredField("field_5324");
        field.setAccessible(true);
        field.set(manager, languages);
        var redirect = MixinLanguageManager.class.getDeclaredMethod("inject$onResourceManagerReload", Object[].class);
        redirect.setAccessible(true);
        return (List<?>) redirect.invoke(manager, (Object) new Object[]{new class_1077("en_us")});
    }
}
