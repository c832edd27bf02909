// Stand-in for Minecraft's language definition: one language and its code, such as en_us.
package net.minecraft;

public record class_1077(String code) {
}
