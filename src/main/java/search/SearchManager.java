package search;

/**
 * Search service that list screens receive by injection.
 */
public class SearchManager
{
}
