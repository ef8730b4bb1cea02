// Stand-in for Tinkers' Construct's EFLNEntity: only named as a field type by the mod.
package slimeknights.tconstruct.gadgets.entity;

public class EFLNEntity {
}
