// Stand-in for the game and Fabric Loader at start: loads the mod as Fabric does, then prints what it registered.
package standin;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class StandInGame {
    private static List<String> modIds;

    public static void main(String[] args) throws Exception {
        List<String> mods = load();
        Map<String, Registry<?>> registries = Map.of("item", BuiltInRegistries.ITEM, "block", BuiltInRegistries.BLOCK,
                "block_entity_type", BuiltInRegistries.BLOCK_ENTITY_TYPE, "sound_event", BuiltInRegistries.SOUND_EVENT,
                "entity_type", BuiltInRegistries.ENTITY_TYPE, "creative_mode_tab", BuiltInRegistries.CREATIVE_MODE_TAB,
                "data_component_type", BuiltInRegistries.DATA_COMPONENT_TYPE);
        registries.keySet().stream().sorted().forEach(name -> {
            for (Identifier id : registries.get(name).keySet()) {
                if (mods.contains(id.getNamespace())) {
                    System.out.println(name + " " + id);
                }
            }
        });
    }

    /**
     * Reads every fabric.mod.json on the classpath, creates each "main" entrypoint and calls
     * onInitialize, then each "client" entrypoint and calls onInitializeClient. Runs once; returns
     * the mod IDs.
     */
    public static synchronized List<String> load() throws Exception {
        // Later calls return the first result, so the entrypoints run once per process.
        if (modIds != null) {
            return modIds;
        }
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(StandInGame.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(in).getAsJsonObject());
            }
        }
        for (JsonObject mod : mods) {
            for (Object entrypoint : entrypoints(mod, "main")) {
                ((ModInitializer) entrypoint).onInitialize();
            }
        }
        for (JsonObject mod : mods) {
            for (Object entrypoint : entrypoints(mod, "client")) {
                ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
        modIds = mods.stream().map(mod -> mod.get("id").getAsString()).toList();
        return modIds;
    }

    private static List<Object> entrypoints(JsonObject mod, String name) throws ReflectiveOperationException {
        List<Object> created = new ArrayList<>();
        JsonObject all = mod.getAsJsonObject("entrypoints");
        // Each entry must be a plain class-name string, and the class needs a no-argument
        // constructor; Fabric Loader also accepts objects that name an adapter and a value, and
        // field or method references.
        for (JsonElement className : all != null && all.has(name) ? all.getAsJsonArray(name).asList() : List.<JsonElement>of()) {
            created.add(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance());
        }
        return created;
    }
}
