/*
 * Classifies a CPU architecture string by lowercase substring checks in priority order: "mip",
 * then "86", then "arm" together with "7", and ARM otherwise.
 */
package eu.pelravex.android.finance.utils;

public enum CpuType {
    ARM, ARM_V7, X86, MIPS;

    public static CpuType getCpuType(String cpuItem) {
        String cpuName = cpuItem.toLowerCase();
        boolean isMips = cpuName.contains("mip");
        if (isMips) {
            return MIPS;
        } else {
            boolean isX86 = cpuName.contains("86");
            if (isX86) {
                return X86;
            } else {
                // For example, "armv7l" gives ARM_V7, while "aarch64" contains no "arm" and falls
                // back to ARM.
                boolean isArmV7 = cpuName.contains("7") && cpuName.contains("arm");
                return isArmV7 ? ARM_V7 : ARM;
            }
        }
    }

    public static CpuType getCurrentDeviceCpuType() {
        return getCpuType(System.getProperty("os.arch"));
    }
}
