package a.grid;

/**
 * Plain holder of two float sizes. The fields are public, so callers may also change them
 * directly.
 */
public class Cell {
	
	public float width;// koluna
	public float height;// wiersz
	
	public Cell(float width, float height) {
		
		this.width = width;
		this.height = height;
	}

	/**
	 * Kolunna
	 */
	public float getWidth() {

		return width;
	}

	/**
	 * Wiersz
	 */
	public float getHeight() {

		return height;
	}

	/**
	 * Ustawia wysokosc
	 * 
	 * @param h
	 */
	public void setHeight(float h) {

		this.height = h;
	}

	/**
	 * Ustawia szerokosc
	 * 
	 * @param w
	 */
	public void setWidth(float w) {

		this.width = w;
	}

	/**
	 * Zwraca wysokasz kolumny, ktora jest wieksza
	 */
	public Cell widerOf(Cell cell) {

		// On a tie this cell is returned, not the argument.
		if (width >= cell.width) {
			
			return this;
		}
		return cell;
	}

	/**
	 * Zwraca szerokosc wiersza, ktory jest wiekszy
	 */
	public Cell tallerOf(Cell cell) {

		// On a tie this cell is returned.
		if (height >= cell.height) {
			
			return this;
		}

		return cell;
	}

	/**
	 * Zwraca wysokasz kolumny, ktora jest mniejsza
	 */
	public Cell narrowerOf(Cell cell) {

		// The test is strict, so on a tie the argument is returned.
		if (width < cell.width) {

			return this;
		}
		return cell;
	}

	/**
	 * Zwraca szerokosc wiersza, ktory jest nizszy
	 */
	public Cell shorterOf(Cell cell) {

		// The test is strict, so equal values return the argument.
		if (height < cell.height) {	

			return this;
		}

		return cell;
	}	

	/**
	 * Copy ctor
	 */
	public Cell(Cell cell) {

		// Copies both primitive fields, so later changes to either cell do not affect the other.
		this.width = cell.width;
		this.height = cell.height;		
	}
}
