// Stand-in for Bukkit's CommandSender: prints what it is sent.
package org.bukkit.command;

import java.util.HashSet;
import java.util.Set;

import standin.Server;

public class CommandSender {
    protected final String name;
    public final Set<String> permissions = new HashSet<>();
    public CommandSender(String name) { this.name = name; }
    /**
     * "*" grants every permission here; Bukkit itself has no such wildcard.
     */
    public boolean hasPermission(String name) { return permissions.contains(name) || permissions.contains("*"); }
    public void sendMessage(String message) { Server.print(this.name + " is sent: " + message); }
}
