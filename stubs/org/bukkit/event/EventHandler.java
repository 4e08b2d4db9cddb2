package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the Bukkit server's event handler mark. */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
    /**
     * Lacks Bukkit's priority.
     */
    boolean ignoreCancelled() default false;
}
