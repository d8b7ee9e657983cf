// Stand-in for Minecraft DamageTypeTags.
package net.minecraft;

import java.util.Set;

public class class_8103 {
	public static final Set<String> field_42242 = Set.of(class_8111.field_42347, class_8111.field_44869);
}
