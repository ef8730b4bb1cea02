// Stand-in for Tinkers' Construct's IMaterial.
package slimeknights.tconstruct.library.materials.definition;

public interface IMaterial {
    MaterialId getIdentifier();
}
