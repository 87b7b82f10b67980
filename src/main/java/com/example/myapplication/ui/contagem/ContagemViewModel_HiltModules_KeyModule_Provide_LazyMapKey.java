package com.example.myapplication.ui.contagem;

/**
 * Holds the class name used as the lazy map key for the view model key provider.
 */
public final class ContagemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ContagemViewModel keepFieldType;

  /**
   * Must equal the BindsModule key holder's name and ContagemViewModel's real name.
   */
  public static String lazyClassKeyName =
      "com.example.myapplication.ui.contagem.ContagemViewModel";
}
