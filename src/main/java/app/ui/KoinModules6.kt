/*
 * Collects Koin modules from many holder objects into one fixed-order array and exposes them as a
 * list. The array is filled once, when the object initializes. It is then copied into modules, so
 * the order of the slots below is the order callers get.
 */
package app.ui

import org.koin.core.module.Module

object KoinModules6 {

    /**
     * A nullable array is filled slot by slot and then cast. The index of each assignment sets the
     * module's position in modules.
     */
    private val modulesArray: Array<Module> = run {
        // The size must equal the number of assignments below, because every index from 0 through
        // 64 is set. To add a module, raise this size and assign index 65. A slot left unset would
        // stay null.
        val raw = arrayOfNulls<Module>(65)
        raw[0] = AppModules10.appModule
        raw[1] = AppModules5.MODULE
        raw[2] = KoinModules2.appModule
        raw[3] = KoinModules11.module
        raw[4] = ScanModule.module
        raw[5] = PhototanModules.module
        raw[6] = DataModuleHolder3.module
        raw[7] = AppModules4.appModule
        raw[8] = KoinModules.koinModule
        raw[9] = AppModules6.appModule
        raw[10] = AppModules19.appModule
        raw[11] = KoinModules.appModule
        raw[12] = PhotoTanModules.appModule
        raw[13] = KoinModuleTwo.module
        raw[14] = AppModules.module
        raw[15] = PinResetModule.module
        raw[16] = KoinModules10.appModule
        raw[17] = KoinModules5.appModule
        raw[18] = DiModule.module
        raw[19] = AppModule.appModule
        raw[20] = KoinModules4.koinModule
        raw[21] = DataModuleHolder.module
        raw[22] = DataModuleHolder2.module
        raw[23] = KoinModuleHolder2.koinModule
        raw[24] = SecondaryModules.secondaryModule
        raw[25] = AppModule7.module
        raw[26] = AppModules3.module
        raw[27] = KoinModules7.module
        raw[28] = AliasModule.appModule
        raw[29] = AppModules14.appModule
        raw[30] = AppModules2.appModule
        raw[31] = DiModules.koinModule
        raw[32] = AppModules16.appModule
        raw[33] = AppModules13.koinModule
        raw[34] = AppModules7.appModule
        raw[35] = AppModules9.appModule
        raw[36] = DiModules2.module
        raw[37] = KoinModules9.appModule
        raw[38] = DataModule3.dataModule_
        raw[39] = KoinModuleHolder.module
        raw[40] = AppModule9.appModule
        raw[41] = AppModule11.module
        raw[42] = DiModule.koinModule
        raw[43] = ApiModuleHolder.module
        raw[44] = ModuleConfig.koinModule
        raw[45] = KoinConstants.koinModule
        raw[46] = ModuleHolder.module
        raw[47] = DataModule2.module
        raw[48] = KoinModules3.module
        raw[49] = AliasDiModule.koinModule
        raw[50] = DiModule3.module
        raw[51] = AppModules15.module
        raw[52] = KoinModules12.appModule
        raw[53] = AppModules20.appModule
        raw[54] = AppModules17.appModule
        raw[55] = AppModules12.module
        raw[56] = AppModules18.koinModule
        raw[57] = AppModule4.module
        raw[58] = KoinModuleOne.module
        raw[59] = AppModule5.module
        raw[60] = PhotoTanModule.photoTanModule
        raw[61] = AppKoinModule.koinModule
        raw[62] = NavigationModule.module
        raw[63] = AppModule6.module
        raw[64] = DiModuleHolder.module
        // The cast changes only the static type and does no per-element check. It depends on every
        // slot above having been assigned.
        @Suppress("UNCHECKED_CAST")
        raw as Array<Module>
    }

    /**
     * toList copies the array into a new list, so callers cannot write into modulesArray through
     * it.
     */
    val modules: List<Module> = modulesArray.toList()

    /**
     * JvmField exposes this to Java as a plain static field rather than through a getter.
     */
    @JvmField
    val seed: Int = 8
}
