/*
 * Declares 145 integer codes, 608 through 752 with no gaps, each named CODE_ followed by its own
 * value. These values lie above every code in ErrorConstants, whose largest is 289, and they match
 * none of the values in StatusCodes.
 */
package app.error2;

public interface ExtraCodes
{
	/**
	 * The first five groups hold 26 codes each: 608–633, 634–659, 660–685, 686–711 and 712–737.
	 * The last group holds the 15 codes 738–752, giving 5 × 26 + 15 = 145.
	 */
	public static final int
		  CODE_608 = 608,  CODE_609 = 609,  CODE_610 = 610,  CODE_611 = 611
		, CODE_612 = 612,  CODE_613 = 613,  CODE_614 = 614,  CODE_615 = 615
		, CODE_616 = 616,  CODE_617 = 617,  CODE_618 = 618,  CODE_619 = 619
		, CODE_620 = 620,  CODE_621 = 621,  CODE_622 = 622,  CODE_623 = 623
		, CODE_624 = 624,  CODE_625 = 625,  CODE_626 = 626,  CODE_627 = 627
		, CODE_628 = 628,  CODE_629 = 629,  CODE_630 = 630,  CODE_631 = 631
		, CODE_632 = 632,  CODE_633 = 633
	;

	public static final int 
		  CODE_634 = 634,  CODE_635 = 635,  CODE_636 = 636,  CODE_637 = 637
		, CODE_638 = 638,  CODE_639 = 639,  CODE_640 = 640,  CODE_641 = 641
		, CODE_642 = 642,  CODE_643 = 643,  CODE_644 = 644,  CODE_645 = 645
		, CODE_646 = 646,  CODE_647 = 647,  CODE_648 = 648,  CODE_649 = 649
		, CODE_650 = 650,  CODE_651 = 651,  CODE_652 = 652,  CODE_653 = 653
		, CODE_654 = 654,  CODE_655 = 655,  CODE_656 = 656,  CODE_657 = 657
		, CODE_658 = 658,  CODE_659 = 659
	;

	public static final int 
		  CODE_660 = 660,  CODE_661 = 661,  CODE_662 = 662,  CODE_663 = 663
		, CODE_664 = 664,  CODE_665 = 665,  CODE_666 = 666,  CODE_667 = 667
		, CODE_668 = 668,  CODE_669 = 669,  CODE_670 = 670,  CODE_671 = 671
		, CODE_672 = 672,  CODE_673 = 673,  CODE_674 = 674,  CODE_675 = 675
		, CODE_676 = 676,  CODE_677 = 677,  CODE_678 = 678,  CODE_679 = 679
		, CODE_680 = 680,  CODE_681 = 681,  CODE_682 = 682,  CODE_683 = 683
		, CODE_684 = 684,  CODE_685 = 685
	;

	public static final int 
		  CODE_686 = 686,  CODE_687 = 687,  CODE_688 = 688,  CODE_689 = 689
		, CODE_690 = 690,  CODE_691 = 691,  CODE_692 = 692,  CODE_693 = 693
		, CODE_694 = 694,  CODE_695 = 695,  CODE_696 = 696,  CODE_697 = 697
		, CODE_698 = 698,  CODE_699 = 699,  CODE_700 = 700,  CODE_701 = 701
		, CODE_702 = 702,  CODE_703 = 703,  CODE_704 = 704,  CODE_705 = 705
		, CODE_706 = 706,  CODE_707 = 707,  CODE_708 = 708,  CODE_709 = 709
		, CODE_710 = 710,  CODE_711 = 711
	;

	public static final int 
		  CODE_712 = 712,  CODE_713 = 713,  CODE_714 = 714,  CODE_715 = 715
		, CODE_716 = 716,  CODE_717 = 717,  CODE_718 = 718,  CODE_719 = 719
		, CODE_720 = 720,  CODE_721 = 721,  CODE_722 = 722,  CODE_723 = 723
		, CODE_724 = 724,  CODE_725 = 725,  CODE_726 = 726,  CODE_727 = 727
		, CODE_728 = 728,  CODE_729 = 729,  CODE_730 = 730,  CODE_731 = 731
		, CODE_732 = 732,  CODE_733 = 733,  CODE_734 = 734,  CODE_735 = 735
		, CODE_736 = 736,  CODE_737 = 737
  ;

  /**
   * Each name repeats its value, so the next code after 752 would be CODE_753 = 753, which keeps
   * the run unbroken.
   */
  public static final int
      CODE_738 = 738
    , CODE_739 = 739
    , CODE_740 = 740
    , CODE_741 = 741
    , CODE_742 = 742
    , CODE_743 = 743
    , CODE_744 = 744
    , CODE_745 = 745
    , CODE_746 = 746
    , CODE_747 = 747
    , CODE_748 = 748
    , CODE_749 = 749
    , CODE_750 = 750
    , CODE_751 = 751
    , CODE_752 = 752
  ;
}
