// Stand-in for Minecraft's client language manager, which the mixin targets.
package net.minecraft;

public class class_1076 {
}
