package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Bukkit server command sender. */
public class CommandSender {
    public boolean op;
    public final List<String> messages = new ArrayList<>();

    public boolean hasPermission(String name) {
        // Unlike Bukkit, the permission name is ignored and only op decides.
        return op;
    }

    public void sendMessage(String message) {
        messages.add(message);
    }
}
