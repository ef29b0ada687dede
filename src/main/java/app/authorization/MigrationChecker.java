package app.authorization;

/**
 * Tells whether the old-format token migration is already settled for this process, so a caller
 * may skip TokenMigrator. Nothing marks it settled, so callers always run the migration; that is
 * safe because TokenMigrator.migrateOldToken does nothing once no temporary token is left.
 */
public final class MigrationChecker
{
	private static volatile boolean checked;

	private MigrationChecker()
	{
	}

	public static boolean isChecked()
	{
		return checked;
	}
}
