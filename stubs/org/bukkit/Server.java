package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit server: loads the plug-in and routes commands to it. */
public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private Map<String, Object> description;
    private JavaPlugin plugin;

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void load(File pluginsFolder) throws Exception {
        description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
    }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        // Unlike Bukkit, names match case-sensitively with no aliases, and a false from onCommand
        // becomes the result where Bukkit returns true.
        return ((Map<?, ?>) description.get("commands")).containsKey(words[0])
                && plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load(new File("plugins"));
        CommandSender console = new CommandSender();
        console.op = true;
        for (String line : args) {
            server.dispatchCommand(console, line);
        }
        console.messages.forEach(System.out::println);
    }
}
